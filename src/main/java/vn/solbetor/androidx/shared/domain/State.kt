package vn.solbetor.androidx.shared.domain

interface State : ObfuscatedString
