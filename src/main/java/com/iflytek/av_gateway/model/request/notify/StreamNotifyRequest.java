/*
 * Serializable pair of a stream id and an event type with plain getters and setters; both fields
 * stay null until they are set.
 */
package com.iflytek.av_gateway.model.request.notify;

import java.io.Serializable;

/**
 * Body of /v1/rtc/resource/streamNotify. streamId is "channel_room_user_main".
 */
public class StreamNotifyRequest implements Serializable {

    private String streamId;
    private String eventType;

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
