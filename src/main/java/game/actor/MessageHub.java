package game.actor;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Image;

// The link to the game's server, at the address in the resource /server.txt. Packets go out as
// code, length, payload; a reader thread applies the replies.
public final class MessageHub implements Runnable {
    /** The reply to the image request: the type, the count, then each image's length and bytes. */
    public static final byte IMAGES = -108;

    /**
     * Public, so it can be set directly and the resource is never read.
     */
    public static String address;

    private static MessageHub instance;

    /** Packets are sent through the hub itself. */
    public final MessageHub connection = this;

    private StreamConnection stream;
    private DataOutputStream out;
    private DataInputStream in;

    public static MessageHub getInstance() {
        if (instance == null) {
            instance = new MessageHub();
        }
        return instance;
    }

    public static Packet newPacket(final byte code) {
        return new Packet(code);
    }

    /** The server's address: the first line of the resource /server.txt. */
    public static String address() {
        if (address == null) {
            try {
                final InputStream setting = MessageHub.class.getResourceAsStream("/server.txt");
                final StringBuffer text = new StringBuffer();
                // Stops at the first byte at or below a space, so a newline, a space or the end of
                // the stream (-1) ends the address.
                for (int c = setting.read(); c > ' '; c = setting.read()) {
                    text.append((char) c);
                }
                setting.close();
                address = text.toString();
            } catch (Exception e) {
                // A missing resource or a read error gives null and leaves address unset, so the
                // next call tries again.
                return null;
            }
        }
        return address;
    }

    /**
     * Synchronized with the reader's reset of out, so a send after a dropped link opens a new one.
     */
    public synchronized void send(final Packet packet) throws IOException {
        // The first send, or the first after the link drops, connects and starts a reader thread.
        if (out == null) {
            stream = (StreamConnection) Connector.open(address());
            out = stream.openDataOutputStream();
            in = stream.openDataInputStream();
            // Both streams are set before the thread starts, so the reader never finds in missing.
            new Thread(this).start();
        }
        final byte[] payload = packet.payload();
        // Frame layout: one code byte, a four-byte big-endian length, then the payload.
        out.writeByte(packet.code);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    public void run() {
        try {
            while (true) {
                final byte code = in.readByte();
                final byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                // Other codes are read in full and dropped, which keeps the stream aligned on
                // frames.
                if (code == IMAGES) {
                    applyImages(payload);
                }
            }
        } catch (IOException e) {
            synchronized (this) {
                // Any read failure ends the thread and clears out, so the next send reconnects.
                out = null;
            }
        }
    }

    /** Fills the images of the type that the reply names. */
    static void applyImages(final byte[] payload) throws IOException {
        final DataInputStream reply = new DataInputStream(new ByteArrayInputStream(payload));
        // Both are unsigned, so type and count each run from 0 to 255.
        final int type = reply.readUnsignedByte();
        final Image[] images = new Image[reply.readUnsignedByte()];
        // Offset follows the reader through payload: 2 header bytes, then 4 length bytes before
        // each image. Two images of 100 bytes start at 6 and 110.
        int offset = 2;
        for (int i = 0; i < images.length; i++) {
            final int length = reply.readInt();
            images[i] = Image.createImage(payload, offset + 4, length);
            // Moves the reader past the image bytes, in step with offset.
            reply.skipBytes(length);
            offset += 4 + length;
        }
        // The array is set only after every image decodes, so a failure leaves the old images in
        // place.
        Sprite.animations[type].images = images;
    }
}
