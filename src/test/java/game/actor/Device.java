/*
 * Sets up a MicroEmulator J2SE device once so that lcdui Image and Graphics calls in tests work
 * with no window. init builds a context that supplies a display component with no UI, plus a J2SE
 * input method, display and font manager. The context loads resources relative to this class and
 * refuses platform requests. init then registers a new J2SEDevice with DeviceFactory and
 * initialises it with that context. Calls are synchronized and guarded by a flag, so each test's
 * setup can call init again at little cost.
 */
package game.actor;

import java.io.InputStream;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

// Test helper: MicroEmulator's device, initialised once, so that images and graphics work headless.
public final class Device
{
	/**
	 * Set only after device.init returns, so if init fails, the next call tries again.
	 */
	private static boolean ready;

	public static synchronized void init()
	{
		if (ready)
		{
			return;
		}
		final EmulatorContext context = new EmulatorContext()
		{
			private final DisplayComponent displayComponent = new NoUiDisplayComponent();

			private final InputMethod inputMethod = new J2SEInputMethod();

			private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);

			private final FontManager fontManager = new J2SEFontManager();

			public DisplayComponent getDisplayComponent()
			{
				return displayComponent;
			}

			public InputMethod getDeviceInputMethod()
			{
				return inputMethod;
			}

			public DeviceDisplay getDeviceDisplay()
			{
				return deviceDisplay;
			}

			public FontManager getDeviceFontManager()
			{
				return fontManager;
			}

			public InputStream getResourceAsStream(final String name)
			{
				return Device.class.getResourceAsStream(name);
			}

			public boolean platformRequest(final String url)
			{
				return false;
			}
		};
		final J2SEDevice device = new J2SEDevice();
		DeviceFactory.setDevice(device);
		device.init(context);
		ready = true;
	}
}
