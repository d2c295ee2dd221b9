/*
 * Holds profile fields, all nullable and mutable.
 */
package ru.ralnotra.android.datasource.api.model

data class ProfileDto(var firstName: String?,
                      var lastName: String?,
                      var birthday: String?,
                      var gender: Int?)
