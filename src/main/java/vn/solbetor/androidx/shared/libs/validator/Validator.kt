/*
 * Marker interface with no members; PhoneUtils implements it.
 */
package vn.solbetor.androidx.shared.libs.validator

interface Validator
