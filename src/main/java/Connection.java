import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Image;

import game.actor.MessageHub;

// The link to the game's server, at the address in the resource /server.txt. Messages go out as
// code, length, payload; a reader thread applies the replies.
public final class Connection implements Runnable
{
	/** The reply to the image request: the type, the count, then each image's length and bytes. */
	public static final byte IMAGES = -108;

	/**
	 * Cached after the first call to address(); null means it has not been read yet.
	 */
	public static String address;

	private static Connection instance;

	/** Messages are sent through the connection itself. */
	public final Connection sender = this;

	private StreamConnection stream;

	private DataOutputStream out;

	private DataInputStream in;

	public static Connection getInstance()
	{
		if (instance == null)
		{
			instance = new Connection();
		}
		return instance;
	}

	public static Message createMessage(final byte code)
	{
		return new Message(code);
	}

	/** The server's address: the one setting that MessageHub reads from the resource /server.txt. */
	public static String address()
	{
		if (address == null)
		{
			address = MessageHub.address();
		}
		return address;
	}

	/**
	 * Opens the link on the first send, and again after the reader thread has cleared out on an IO
	 * error. Each opening starts one reader thread.
	 */
	public synchronized void send(final Message message) throws IOException
	{
		if (out == null)
		{
			stream = (StreamConnection) Connector.open(address());
			out = stream.openDataOutputStream();
			in = stream.openDataInputStream();
			new Thread(this).start();
		}
		// Wire format: one code byte, a 4-byte big-endian length, then the payload. The flush
		// makes the message leave now rather than when the buffer fills.
		final byte[] payload = message.payload();
		out.writeByte(message.code);
		out.writeInt(payload.length);
		out.write(payload);
		out.flush();
	}

	public void run()
	{
		try
		{
			while (true)
			{
				final byte code = in.readByte();
				final byte[] payload = new byte[in.readInt()];
				in.readFully(payload);
				// Replies with any other code are read in full and dropped, so the stream stays
				// aligned on the next reply.
				if (code == IMAGES)
				{
					applyImages(payload);
				}
			}
		}
		catch (IOException e)
		{
			// Cleared under the same lock as send, so the next send opens a new connection.
			synchronized (this)
			{
				out = null;
			}
		}
	}

	/** Fills the images of the type that the reply names. */
	static void applyImages(final byte[] payload) throws IOException
	{
		final DataInputStream reply = new DataInputStream(new java.io.ByteArrayInputStream(payload));
		final int type = reply.readUnsignedByte();
		final Image[] images = new Image[reply.readUnsignedByte()];
		// Byte position in the payload. It starts after the type and count bytes; each image adds
		// 4 length bytes plus its data. With two images of 10 and 20 bytes, the data starts at 6
		// and at 20.
		int offset = 2;
		for (int i = 0; i < images.length; i++)
		{
			final int length = reply.readInt();
			images[i] = Image.createImage(payload, offset + 4, length);
			// Moves the reader past the image data so the next readInt stays in step with offset.
			reply.skipBytes(length);
			offset += 4 + length;
		}
		// The type comes from an unsigned byte, 0 to 255, which fits the 256 slots that load
		// makes.
		Monster.frameSets[type].images = images;
	}
}
