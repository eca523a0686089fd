package vn.solbetor.androidx.data.google
