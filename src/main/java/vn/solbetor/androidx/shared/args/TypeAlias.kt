package vn.solbetor.androidx.shared.args
