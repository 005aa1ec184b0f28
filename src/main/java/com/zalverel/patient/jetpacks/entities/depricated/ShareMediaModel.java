package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A chat media upload as the backend answers it: where the media can be fetched (externalUrl,
 * resolved through ExternalMediaRoute), its type and subject. ShareMediaActivity hands it back to
 * the chat, which sends it as a message's metadata.
 */
@Keep
public class ShareMediaModel implements Serializable {
    private String externalUrl;
    private String frameUrl;
    private String url;
    private String mediaType;
    private String messageType;
    private boolean shareMedia;
    private String subject;

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMessageType() {
        return messageType;
    }

    public boolean isShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(boolean shareMedia) {
        this.shareMedia = shareMedia;
    }

    public String getSubject() {
        return subject;
    }
}
