/*
 * Sealed set of form field kinds: phone, name and email.
 */
package vn.solbetor.androidx.shared.libs.validator

sealed class FormValidate {
    object PHONE : FormValidate()
    object NAME : FormValidate()
    object EMAIL : FormValidate()
}
