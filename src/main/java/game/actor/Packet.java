package game.actor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

// One message to the game's server: a code and the payload written to out.
public final class Packet {
    public final byte code;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Write the payload here; nothing goes out until the hub sends the packet.
     */
    public final DataOutputStream out = new DataOutputStream(buffer);

    public Packet(final byte code) {
        this.code = code;
    }

    public byte[] payload() {
        // A copy of everything written so far.
        return buffer.toByteArray();
    }

    /** Drops the payload once the packet is sent or given up. */
    public void close() {
        // Empties the buffer, so out writes from the start again.
        buffer.reset();
    }
}
