package dc.jme.mmic;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import unnamed.CalcParams;
import unnamed.MedicalReportCalculator;

/**
 * Starts MMICMIDlet in MicroEmulator's headless mode and works its screens as a user does: picks
 * list entries, fills form items by their labels and presses the commands of the screen on show.
 */
final class Phone {

	/** Presses the command and returns the result text that it shows. */
	String result(String command) {
		press(command);
		return ((TextBox) waitFor(TextBox.class)).getString();
	}

	/** Presses the command and returns the text of the alert that refuses it, then dismisses it. */
	String refusal(String command) {
		press(command);
		String message = alert();
		press("OK");
		return message;
	}

	/** Everything printed on standard output since the phone started. */
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

	static {
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				console.write(b);
				synchronized (OUT) {
					OUT.write(b);
				}
			}
		}, true));
	}

	final MMICMIDlet midlet;

	private Phone(MMICMIDlet midlet) {
		this.midlet = midlet;
	}

	/** Has the host start the MIDlet with empty record stores; returns while the splash shows. */
	static Phone launch() {
		System.setProperty("java.awt.headless", "true");
		synchronized (OUT) {
			OUT.reset();
		}
		MIDlet before = MIDletBridge.getCurrentMIDlet();
		new Thread(new Runnable() {
			public void run() {
				Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
						"dc.jme.mmic.MMICMIDlet" });
			}
		}).start();
		for (int i = 0; i < 200; i++) {
			MIDlet midlet = MIDletBridge.getCurrentMIDlet();
			if (midlet != null && midlet != before) {
				return new Phone((MMICMIDlet) midlet);
			}
			pause(50);
		}
		throw new AssertionError("the MIDlet did not start");
	}

	/** Starts the MIDlet with empty record stores; returns once the registration menu shows. */
	static Phone start() {
		Phone phone = launch();
		phone.waitFor(List.class);
		return phone;
	}

	/** Starts the MIDlet, takes a trial and opens the calculator list. */
	static Phone startTrial() {
		Phone phone = start();
		phone.select("Continue");
		phone.press("Accept");
		phone.waitFor("Mobile Magic-Insurance Calculator");
		return phone;
	}

	/** The host starts the MIDlet again, keeping its record stores. */
	void restart() throws Exception {
		MIDletBridge.getMIDletAccess(this.midlet).startApp();
		waitFor(List.class);
	}

	private DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(this.midlet).getDisplayAccess();
	}

	/** Whether the host still runs the MIDlet. */
	boolean running() {
		return MIDletBridge.getMIDletContext(this.midlet) != null;
	}

	Displayable current() {
		return running() && display() != null ? display().getCurrent() : null;
	}

	Displayable waitFor(Class type) {
		for (int i = 0; i < 200; i++) {
			if (type.isInstance(current())) {
				return current();
			}
			pause(50);
		}
		throw new AssertionError("no " + type.getName() + " on show but " + current());
	}

	Displayable waitFor(String title) {
		for (int i = 0; i < 100; i++) {
			if (current() != null && title.equals(current().getTitle())) {
				return current();
			}
			pause(50);
		}
		throw new AssertionError("no '" + title + "' on show but "
				+ (current() == null ? null : current().getTitle()));
	}

	/** The text of the alert on show. */
	String alert() {
		return ((Alert) waitFor(Alert.class)).getString();
	}

	/** Everything printed on standard output since the start. */
	static String printed() {
		synchronized (OUT) {
			return OUT.toString();
		}
	}

	String[] entries() {
		List list = (List) waitFor(List.class);
		String[] entries = new String[list.size()];
		for (int i = 0; i < entries.length; i++) {
			entries[i] = list.getString(i);
		}
		return entries;
	}

	void select(String entry) {
		List list = (List) waitFor(List.class);
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(entry)) {
				list.setSelectedIndex(i, true);
				display().commandAction(List.SELECT_COMMAND, list);
				return;
			}
		}
		throw new AssertionError("no entry " + entry);
	}

	/** Presses the command with this label once a screen that has it is on show. */
	void press(String label) {
		for (int i = 0; i < 100; i++) {
			Displayable shown = current();
			Vector commands = display().getCurrentUI().getCommandsUI();
			for (int j = 0; j < commands.size(); j++) {
				Command command = ((CommandUI) commands.elementAt(j)).getCommand();
				if (command.getLabel().equals(label)) {
					display().commandAction(command, shown);
					return;
				}
			}
			pause(50);
		}
		throw new AssertionError("no command " + label + " on " + current().getTitle());
	}

	/** Types into the text field, or picks the entry of the choice group, with this label. */
	Phone fill(String label, String value) {
		Item item = item(label);
		if (item instanceof TextField) {
			((TextField) item).setString(value);
			return this;
		}
		ChoiceGroup choice = (ChoiceGroup) item;
		for (int i = 0; i < choice.size(); i++) {
			if (choice.getString(i).equals(value)) {
				choice.setSelectedIndex(i, true);
				return this;
			}
		}
		throw new AssertionError("no choice " + value + " in " + label);
	}

	/** The item with this label, once a form that has it is on show. */
	Item item(String label) {
		for (int i = 0; i < 100; i++) {
			if (current() instanceof Form) {
				Form form = (Form) current();
				for (int j = 0; j < form.size(); j++) {
					if (label.equals(form.get(j).getLabel())) {
						return form.get(j);
					}
				}
			}
			pause(50);
		}
		throw new AssertionError("no item " + label + " on " + current().getTitle());
	}

	/** The values of a calculator form as MMICMIDlet hands them on; dates as dd/mm/yyyy. */
	static CalcParams params(String... keysAndValues) {
		CalcParams params = new CalcParams();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			String value = keysAndValues[i + 1];
			params.put(keysAndValues[i], value.indexOf('/') > 0 ? (Object) MedicalReportCalculator.parseDate(value) : value);
		}
		return params;
	}

	private static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
