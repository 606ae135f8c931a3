import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

// One message to the game's server: a code and the payload written to out.
public final class Message
{
	public final byte code;

	/**
	 * Grows with every write to out until release.
	 */
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	public final DataOutputStream out = new DataOutputStream(buffer);

	public Message(final byte code)
	{
		this.code = code;
	}

	public byte[] payload()
	{
		// Returns a copy, so later writes do not change a payload already taken.
		return buffer.toByteArray();
	}

	/** Drops the payload once the message is sent or given up. */
	public void release()
	{
		// Empties the payload and keeps the code, so payload() then gives zero bytes.
		buffer.reset();
	}
}
