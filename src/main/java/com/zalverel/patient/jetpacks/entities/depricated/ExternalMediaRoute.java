package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

/**
 * Where a chat media's externalUrl leads: the address the media itself is served from.
 */
@Keep
public class ExternalMediaRoute {
    private String url;

    public String getUrl() {
        return url;
    }
}
