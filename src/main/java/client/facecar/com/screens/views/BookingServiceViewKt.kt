package client.facecar.com.screens.views
