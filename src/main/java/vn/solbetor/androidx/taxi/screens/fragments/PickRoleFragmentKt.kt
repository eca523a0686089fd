package vn.solbetor.androidx.taxi.screens.fragments
