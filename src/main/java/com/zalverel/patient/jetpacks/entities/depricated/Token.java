package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

/**
 * The "token" object of a login answer.
 */
@Keep
@Deprecated
public class Token {

    private String jwtToken;
    private String refreshToken;
    private String accessToken;
}
