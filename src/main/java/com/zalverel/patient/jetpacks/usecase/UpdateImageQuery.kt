/*
 * Bundles an image file with the user model it belongs to, as one input.
 */
package com.zalverel.patient.jetpacks.usecase

import androidx.annotation.Keep
import com.zalverel.patient.jetpacks.entities.UserModel
import java.io.File

@Keep
data class UpdateImageQuery(val file: File, val userModel: UserModel)
