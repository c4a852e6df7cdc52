/*
 * Checks that OriginatingChannel lists its three channels in a fixed order, naming the first as
 * the online channel and the last as the upload channel.
 */
package com.jalremex.bph.originatingChannel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class OriginatingChannelTest {

    @Test
    void listsTheThreeOriginatingChannels() {
        OriginatingChannel channels = OriginatingChannel.getInstance();
        assertEquals(List.of("Online creation", "Host-to-host", "Upload"), channels.getChannels());
        assertEquals("Online creation", channels.getOnlineChannel());
        assertEquals("Upload", channels.getUploadChannel());
    }
}
