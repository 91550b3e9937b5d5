/*
 * Class with no fields, so deserialising into it keeps no data.
 */
package com.solrinex.profile.model;

public class EditProfileResponse {
}
