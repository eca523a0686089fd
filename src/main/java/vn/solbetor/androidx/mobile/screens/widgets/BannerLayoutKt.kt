package vn.solbetor.androidx.mobile.screens.widgets
