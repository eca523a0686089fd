package vn.solbetor.androidx.mobile.screens.adapters
