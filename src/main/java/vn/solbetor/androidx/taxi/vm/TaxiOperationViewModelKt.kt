package vn.solbetor.androidx.taxi.vm
