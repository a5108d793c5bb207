package dc.jme.mmic;

import dc.jme.lib.app.AppMIDlet;
import dc.jme.lib.app.RegistrationManager;

/**
 * The application's registration screens: start shows the image as the splash, then the
 * registration menu or the terms.
 */
public class IconLoader extends RegistrationManager {

	public IconLoader(AppMIDlet midlet) {
		super(midlet);
	}

	protected String getAppTitle() {
		return "Mobile Magic-Insurance Calculator";
	}

	protected String buildRegistrationMessage() {
		return this.buildMessage(this.vendor);
	}

	protected String buildOtherVendorMessage() {
		return this.buildMessage(this.otherVendorField.getString());
	}

	private String buildMessage(String make) {
		return "Name: " + this.name + "\nCity: " + this.city + "\nState: " + this.state
				+ "\nPIN: " + this.pin + "\nMake: " + make + "\nModel: " + this.model
				+ "\nKey: " + this.encryptedKey + this.key;
	}
}
