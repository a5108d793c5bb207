/*
 * Gates entry to the host MIDlet behind a trial count, an SMS registration request and an unlock
 * code, and keeps its progress in four RMS record stores. start counts the records in the register
 * and trial stores, shows a splash, then opens either a Register/Unlock menu or the terms form.
 * menuState remembers which path the terms form's Accept belongs to. Registering generates an
 * eight-digit key, saves it in the key store and sends a subclass-built message by SMS. Unlocking
 * checks a 12-digit code against that stored key and a checksum of the name, and OK then writes
 * the register record that later starts detect.
 */
package dc.jme.lib.app;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public abstract class RegistrationManager implements CommandListener, ItemStateListener {

	private SplashCanvas splash;
	private AppMIDlet midlet;
	private KeyGenerator keyGenerator;
	private Encryptor encryptor;
	private RecordStore recordStore;
	public String vendor;
	public String model;
	private String title;
	protected String name;
	protected String city;
	protected String pin;
	protected String state;
	/**
	 * Result of Encryptor.encrypt on the generated key, set before the subclass message builders
	 * are called so they can use it.
	 */
	protected String encryptedKey;
	private String generatedKey;
	/**
	 * Every store name below is opened with create set to true, so the first open makes an empty
	 * store instead of throwing.
	 */
	private String registerStoreName = "mRegisterRecordstore";
	private String trialStoreName = "trialRecordStore";
	private String userInfoStoreName = "userInfoRecordStore";
	private String keyStoreName = "keyRecordStore";
	/**
	 * Record count of the register store read by start; any non-zero value sends the user straight
	 * to the terms form.
	 */
	private int recordCount;
	/**
	 * One record is added per accepted trial; start offers Continue only while this is at most 2.
	 */
	private int trialRecordCount;
	/**
	 * Read when Accept is pressed on the terms form: 1 records a trial, 2 means already
	 * registered, 3 opens the registration form.
	 */
	private int menuState;
	private Command exitCommand;
	private Command acceptCommand;
	private Command rejectCommand;
	private Command selectCommand;
	private Command registerCommand;
	private Command submitCommand;
	private Command okCommand;
	private Command sendCommand;
	private TextField nameField;
	private TextField cityField;
	private TextField pinField;
	private TextField unlockKeyField;
	private TextField modelField;
	protected TextField otherVendorField;
	private ChoiceGroup stateChoice;
	private ChoiceGroup vendorChoice;
	private Form termsForm;
	private Form registrationForm;
	private Form manualForm;
	private Alert alert;
	private String messageText;
	private List menuList;
	/**
	 * Int taken from the substituted first digit of the generated key, set before the registration
	 * message is built.
	 */
	protected int key;
	/**
	 * The last four characters of the entered unlock code, which Submit sets before verifyChecksum
	 * compares the name's checksum to it.
	 */
	private String expectedChecksum;

	/**
	 * Only Exit and Send are created here. The other commands are built by the screens that first
	 * use them, and until then commandAction's equals checks against them compare false.
	 */
	public RegistrationManager(AppMIDlet midlet) {
		this.midlet = midlet;
		Display.getDisplay(this.midlet);
		this.exitCommand = new Command("Exit", Command.EXIT, 0);
		this.sendCommand = new Command("Send", Command.OK, 0);
	}

	/**
	 * A failed store open leaves recordCount at 0, so the user is then treated as unregistered.
	 * The calling thread sleeps three seconds while the splash is up, then the user is routed by
	 * the two counts.
	 */
	public final void start(String title) {
		this.recordCount = 0;
		try {
			this.recordStore = RecordStore.openRecordStore(
					this.registerStoreName, true);
			this.recordCount = this.recordStore.getNumRecords();
			this.recordStore.closeRecordStore();
			this.recordStore = RecordStore.openRecordStore(this.trialStoreName,
					true);
			this.trialRecordCount = this.recordStore.getNumRecords();
			this.recordStore.closeRecordStore();
		} catch (RecordStoreException rse) {
		}

		this.title = title;

		// Both splash canvases get the title string as their image path; only the cached one is
		// switched to full-screen mode.
		this.midlet.switchDisplayable(null, new SplashCanvas(title));
		if (this.splash == null) {
			this.splash = new SplashCanvas(this.title);
			this.splash.setFullScreenMode(true);
		}
		this.midlet.switchDisplayable(null, this.splash);

		try {
			Thread.sleep(3000);
		} catch (InterruptedException ex) {
		}

		this.selectCommand = new Command("Select", Command.OK, 0);
		// check here for trial count and then forward accordingly
		if (this.trialRecordCount <= 2) {
			if (this.recordCount == 0) {
				// show the register,trial and unlock menu
				this.menuList = new List(getAppTitle(), Choice.IMPLICIT);
				this.menuList.append("Register", null);
				this.menuList.append("Unlock App", null);
				this.menuList.append("Continue", null);
				this.menuList.addCommand(this.selectCommand);
				this.menuList.addCommand(this.exitCommand);
				this.menuList.setCommandListener(this);
				this.menuState = 1;
				this.midlet.switchDisplayable(null, this.menuList);
			} else {
				// show the terms form
				this.menuState = 2;
				this.midlet.switchDisplayable(null, this.buildTermsForm());
			}
		} else {
			if (this.recordCount == 0) {
				// trial used up: show only the register and unlock menu
				this.menuList = new List(getAppTitle(), Choice.IMPLICIT);
				this.menuList.append("Register", null);
				this.menuList.append("Unlock App", null);
				this.menuList.addCommand(this.selectCommand);
				this.menuList.addCommand(this.exitCommand);
				this.menuList.setCommandListener(this);
				this.midlet.switchDisplayable(null, this.menuList);
			} else {
				// show the terms form
				this.menuState = 2;
				this.midlet.switchDisplayable(null, this.buildTermsForm());
			}
		}
	}

	protected abstract String getAppTitle();

	protected abstract String buildRegistrationMessage();

	protected abstract String buildOtherVendorMessage();

	/**
	 * Both the list's own Select command and the implicit SELECT_COMMAND go to
	 * handleMenuSelection. The chain below is still checked afterwards, but of the menu's commands
	 * only Exit matches it.
	 */
	public void commandAction(Command c, Displayable d) {

		if (d == this.menuList) {

			if (c.equals(this.selectCommand)) {
				this.handleMenuSelection();
			}

			if (c.equals(List.SELECT_COMMAND)) {
				this.handleMenuSelection();
			}
		}
		if (c.equals(this.exitCommand)) {
			this.midlet.exitMIDlet();
			return;
		} else if (c.equals(this.acceptCommand)) {
			// Writing one "trial" record per acceptance is what makes start's trial count grow
			// until the Continue option disappears.
			if (this.menuState == 1) {// trial
				try {
					String flag = "trial";
					this.recordStore = RecordStore.openRecordStore(
							this.trialStoreName, true);
					this.recordStore.addRecord(flag.getBytes(), 0, flag
							.getBytes().length);
					this.recordStore.closeRecordStore();
					this.midlet.switchDisplayable(null, this.midlet
							.getMainForm());
				} catch (RecordStoreException rse) {
				}
				return;
			} else if (this.menuState == 2)// already registered
			{
				this.midlet.switchDisplayable(null, this.midlet.getMainForm());
				return;
			} else if (this.menuState == 3)// registration
			{
				// The form is built and shown only on its first use. The Other-vendor field is
				// added later by itemStateChanged.
				if (this.registrationForm == null) {
					// create the registration form
					this.registrationForm = new Form("Registration");
					this.registerCommand = new Command("Register", Command.SCREEN,
							0);
					this.exitCommand = new Command("Exit", Command.EXIT, 0);
					this.nameField = new TextField("Name:", "", 20,
							TextField.ANY);
					this.cityField = new TextField("City:", "", 20,
							TextField.ANY);
					this.pinField = new TextField(
							"Registration PIN Number:", "", 30, TextField.ANY);
					this.modelField = new TextField("Model Name:", "", 20,
							TextField.ANY);

					// Index 0 is a placeholder: Register rejects a state whose text is "Select
					// State".
					String[] states = { "Select State",
							"Andaman and Nocobar Islands", "Andhra Pradesh",
							"Arunachal Pradesh", "Assam", "Bihar",
							"Chandigarh", "Chattisgarh", "Delhi", "Goa",
							"Gujarat", "Haryana", "Himachal Pradesh",
							"Jammu & Kashmir", "Jharkhand", "Karnataka",
							"Kerala", "Madhya Pradesh", "Maharashtra",
							"Manipur", "Meghalaya", "Mizoram", "Nagaland",
							"New Delhi", "Orissa", "Pondicherry", "Punjab",
							"Rajasthan", "Sikkim", "Tamilnadu", "Tripura",
							"Uttaranchal", "Uttar Pradesh", "West Bengal" };

					this.stateChoice = new ChoiceGroup("State:",
							Choice.POPUP, states, null);
					// Index 0 is rejected as no vendor. Index 6, "Other", is what Register and
					// itemStateChanged test for.
					String[] make = { "Select Vendor", "Nokia", "LG",
							"Motorola", "Samsung", "Sony Ericsson", "Other" };
					this.vendorChoice = new ChoiceGroup("Make:",
							Choice.POPUP, make, null);

					this.registrationForm.append(this.nameField);
					this.registrationForm.append(this.stateChoice);
					this.registrationForm.append(this.cityField);
					this.registrationForm.append(this.pinField);
					this.registrationForm.append(this.vendorChoice);
					this.registrationForm.append(this.modelField);

					// add commands and set listener
					this.registrationForm.addCommand(this.registerCommand);
					this.registrationForm.addCommand(this.exitCommand);
					this.registrationForm.setCommandListener(this);
					this.registrationForm.setItemStateListener(this);

					// show the form
					this.midlet.switchDisplayable(null,
							this.registrationForm);
				}
				return;
			}
		} else if (c.equals(this.rejectCommand)) {
			this.midlet.exitMIDlet();
			return;
		} else if (c.equals(this.registerCommand)) {
			// read the entered registration data
			this.name = this.nameField.getString();
			this.city = this.cityField.getString();
			this.pin = this.pinField.getString();
			this.state = this.stateChoice.getString(this.stateChoice
					.getSelectedIndex());
			this.vendor = this.vendorChoice.getString(this.vendorChoice
					.getSelectedIndex());
			this.model = this.modelField.getString();

			if (this.name.equals("") || this.city.equals("")
					|| this.pin.equals("")
					|| this.state.equals("Select State")) {
				// show alert and return
				this.alert = new Alert("Info", "Please fill all the fields",
						null, AlertType.WARNING);
				this.alert.setTimeout(2000);
				midlet.switchDisplayable(null, this.alert);
				return;
			}

			if (this.vendorChoice.getSelectedIndex() == 0) {
				// show alert and return
				this.alert = new Alert("Info", "Please select the Vendor",
						null, AlertType.WARNING);
				this.alert.setTimeout(2000);
				this.midlet.switchDisplayable(null, this.alert);
				return;
			}

			// The free-text vendor field exists while index 6 is selected, because
			// itemStateChanged inserts it on that choice.
			if (this.vendorChoice.getSelectedIndex() == 6
					&& this.otherVendorField.getString().equals("")) {
				this.alert = new Alert("Info", "Please enter specific Vendor",
						null, AlertType.WARNING);
				this.alert.setTimeout(2000);
				this.midlet.switchDisplayable(null, this.alert);
				return;
			}

			if (this.model.equals("")) {
				// show alert and return
				this.alert = new Alert("Info", "Please select Model No", null,
						AlertType.WARNING);
				this.alert.setTimeout(2000);
				this.midlet.switchDisplayable(null, this.alert);
				return;
			}

			// Generate 8 digit key
			this.keyGenerator = new KeyGenerator();
			this.generatedKey = this.keyGenerator.generateKey();
			String key = this.generatedKey;

			// If the store already holds records, it is deleted and recreated before the new key
			// is written, so older keys are removed from it.
			try {
				this.recordStore = RecordStore.openRecordStore(
						this.keyStoreName, true);
				int len = this.recordStore.getNumRecords();
				if (len == 0) {

				} else {

					this.recordStore.closeRecordStore();
					RecordStore.deleteRecordStore(this.keyStoreName);
					this.recordStore = RecordStore.openRecordStore(
							this.keyStoreName, true);
					this.recordStore.addRecord(key.getBytes(), 0, key
							.getBytes().length);
				}
				this.recordStore.addRecord(key.getBytes(), 0,
						key.getBytes().length);
				this.recordStore.closeRecordStore();
			} catch (RecordStoreException ex) {
			}

			System.out.println("Unlock key is : " + this.generatedKey
					+ "Unlock 1st key :" + this.generatedKey.charAt(0));

			// Encrypt the key
			this.encryptor = new Encryptor();
			// encrypt is called statically on the plain key, and the result is kept for the
			// message builders.
			this.encryptedKey = Encryptor.encrypt(this.generatedKey);

			char encryptedKey;
			encryptedKey = this.generatedKey.charAt(0);

			System.out.println("Key is  :: " + encryptedKey);

			// Swaps the first digit for a fixed other digit, stored as a char code rather than a
			// digit character. For example, a key starting with '4' sets key to the int 1.
			switch (encryptedKey) {
			case '0':
				encryptedKey = 3;
				break;
			case '1':
				encryptedKey = 5;
				break;
			case '2':
				encryptedKey = 8;
				break;
			case '3':
				encryptedKey = 7;
				break;
			case '4':
				encryptedKey = 1;
				break;
			case '5':
				encryptedKey = 2;
				break;
			case '6':
				encryptedKey = 9;
				break;
			case '7':
				encryptedKey = 4;
				break;
			case '8':
				encryptedKey = 6;
				break;
			case '9':
				encryptedKey = 0;
				break;
			}
			this.key = encryptedKey;
			System.out.println("encrypt key is : " + this.encryptedKey
					+ "\tKey : " + this.key);

			// The vendor text picks which abstract builder makes the SMS body; Send later
			// transmits that same text.
			if (this.vendor.equals("Other")) {
				this.messageText = this.buildOtherVendorMessage();
			} else {
				this.messageText = this.buildRegistrationMessage();
			}

			this.alert = new Alert("Registration Request", this.messageText,
					null, AlertType.INFO);
			// Alert.FOREVER keeps the request on screen until Send or Exit is pressed, and both
			// reach this listener.
			this.alert.setTimeout(Alert.FOREVER);
			this.alert.addCommand(this.sendCommand);
			this.alert.addCommand(this.exitCommand);
			this.alert.setCommandListener(this);
			this.midlet.switchDisplayable(null, this.alert);
			return;

		} else if (c.equals(this.submitCommand)) {

			// Submit needs a 12-character code: its first eight characters must equal record 1 of
			// the key store, and its last four must equal the padded checksum of the entered name.
			String nam = this.nameField.getString();

			String code = this.unlockKeyField.getString();

			if (code.compareTo("") == 0 || nam.compareTo("") == 0) {
				this.alert = new Alert("Alert", "Please fill all the fields",
						null, AlertType.WARNING);
				this.alert.setTimeout(Alert.FOREVER);
				this.midlet.switchDisplayable(null, this.alert);
				return;
			} else {

				if (code.length() != 12) {
					this.alert = new Alert(
							"Alert",
							"Registration Failed: Please enter correct Unlock Code and Name from the received message",
							null, AlertType.INFO);
					this.alert.setTimeout(Alert.FOREVER);
					this.midlet.switchDisplayable(null, this.alert);
					return;
				} else {
					String StrCode = code.substring(0, 8);

					// This must be set before verifyChecksum runs, because that method compares
					// against this field.
					this.expectedChecksum = code.substring(8, this.unlockKeyField.getString().length());

					// read unlock key from RMS
					try {
						this.recordStore = RecordStore.openRecordStore(
								this.keyStoreName, true);
						// check record count
						if (this.recordStore.getNumRecords() == 0) {
							// ask to check entry or Application Key
							this.alert = new Alert(
									"Alert",
									"Registration Failed: Please enter correct Unlock Code and Name from the received message",
									null, AlertType.INFO);
							this.alert.setTimeout(Alert.FOREVER);
							this.midlet.switchDisplayable(null, this.alert);
							return;
						} else {

							// okCommand is attached only to the success alert, so the OK branch
							// runs only after an accepted unlock code.
							this.okCommand = new Command("OK", Command.OK, 0);
							// get record and extract the key for comparison
							byte[] data = new byte[this.recordStore
									.getRecordSize(1)];
							this.recordStore.getRecord(1, data, 0);
							String key = new String(data);

							this.recordStore.closeRecordStore();

							// The whole stored record, read as text, must equal the first eight
							// characters of the entered code.
							if (this.verifyChecksum(nam) && key.equals(StrCode)) {
								// registration is successful
								this.alert = new Alert("Alert",
										"Register Successfully", null,
										AlertType.INFO);
								this.alert.setTimeout(Alert.FOREVER);
								this.alert.addCommand(this.okCommand);
								this.alert.setCommandListener(this);
								this.midlet.switchDisplayable(null, this.alert);
								return;
							} else {
								this.alert = new Alert(
										"Alert",
										"Registration Failed: Please enter correct Unlock Code and Name from the received message",
										null, AlertType.INFO);
								this.alert.setTimeout(Alert.FOREVER);
								this.midlet.switchDisplayable(null, this.alert);
								return;
							}
						}
					} catch (RecordStoreException e) {
						e.printStackTrace();
					}
				}
			}
		} else if (c.equals(this.okCommand)) {
			// Writing the "authenticate" record makes recordCount non-zero on the next start,
			// which then shows the terms form with menuState 2.
			try {
				String flag = "authenticate";
				this.recordStore = RecordStore.openRecordStore(
						this.registerStoreName, true);
				this.recordStore.addRecord(flag.getBytes(), 0,
						flag.getBytes().length);
				this.recordStore.closeRecordStore();
			} catch (RecordStoreException e) {
				e.printStackTrace();
			}
			// The name is appended to the user info store; Unlock App prefills its name field from
			// this store's first record.
			if (this.nameField != null) {
				String nam = this.nameField.getString();
				try {

					this.recordStore = RecordStore.openRecordStore(
							this.userInfoStoreName, true);
					this.recordStore.addRecord(nam.getBytes(), 0,
							nam.getBytes().length);
					this.recordStore.closeRecordStore();
				} catch (RecordStoreException e) {
					e.printStackTrace();
				}
			}
			this.midlet.switchDisplayable(null, this.midlet.getMainForm());
			return;
		} else if (c.equals(this.sendCommand)) {

			// send request method to send reg details
			SmsSender smsr = new SmsSender();
			// send the message by SMS
			boolean msgSendFlag = smsr.send(this.messageText, null);
			if (msgSendFlag) {
				this.alert = new Alert(
						"Report Sent",
						"Message sent successfully,Your Registration Code will be sent to you shortly via SMS.Please use it to Unlock the application using 'Unlock App' option from the Main Menu. Please wait for a few minutes to receive your Unlock Code.",
						null, AlertType.INFO);
				this.alert.setTimeout(Alert.FOREVER);
				this.midlet.switchDisplayable(this.alert,
						this.registrationForm);

				// store the user name
				try {

					this.recordStore = RecordStore.openRecordStore(
							this.userInfoStoreName, true);
					this.recordStore.addRecord(this.name.getBytes(), 0,
							this.name.getBytes().length);
					this.recordStore.closeRecordStore();
				} catch (RecordStoreException e) {
					e.printStackTrace();
				}
			} else {
				// display msg not sent.Please resend the data..
				this.alert = new Alert("Info",
						"SMS not sent...  Please re-send the Registration data",
						null, AlertType.INFO);
				this.alert.setTimeout(Alert.FOREVER);
				this.midlet.switchDisplayable(this.alert,
						this.registrationForm);
				return;
			}
			return;
		}
	}

	/**
	 * Makes a new form and new Accept and Reject commands on every call and replaces the fields,
	 * so commandAction matches only the latest terms form's commands.
	 */
	private Form buildTermsForm() {
		this.termsForm = new Form("Terms & Conditions");
		this.acceptCommand = new Command("Accept", Command.OK, 0);
		this.rejectCommand = new Command("Reject", Command.BACK, 0);

		String termsContent = "THE SOFTWARE IS PROVIDED 'AS IS'.\nEXAMPLESOFT AND ITS AFFILIATES DO NOT WARRANT THAT: "
				+ "\na) YOUR USE OF THE SOFTWARE WILL BE UNINTERRUPTED OR ERROR-FREE, "
				+ "\nb) THE SOFTWARE WILL MEET YOUR REQUIREMENTS,OR"
				+ "\nc) THE SOFTWARE WILL OPERATE WITH THE HARDWARE OR SOFTWARE CONFIGURATION YOU CHOOSE. NO REFUNDS ON THE PURCHASE OF THIS SOFTWARE SHALL BE ENTERTAINED UNDER ANY CIRCUMSTANCES."
				+ " THE USE OF THIS APPLICATION IS ALSO SUBJECT TO YOUR ACCEPTANCE OF TERMS "
				+ "PRINTED ON THE LICENCE CARD.";

		StringItem terms = new StringItem(null, termsContent);
		terms.setLayout(Item.LAYOUT_NEWLINE_AFTER
				| Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_LEFT);
		terms.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));

		this.termsForm.append(terms);
		this.termsForm.addCommand(this.acceptCommand);
		this.termsForm.addCommand(this.rejectCommand);
		this.termsForm.setCommandListener(this);

		return this.termsForm;
	}

	/**
	 * Moves focus to the given item on this MIDlet's display.
	 */
	private void focusItem(Item otherVendorTF) {
		Display displ = Display.getDisplay(this.midlet);
		displ.setCurrentItem(otherVendorTF);
	}

	// handle menu selection
	private void handleMenuSelection() {

		String cmd = this.menuList.getString(this.menuList.getSelectedIndex());

		if (cmd == null)
			return;

		if (cmd.equals("Register")) {
			// REGISTRATION
			this.menuState = 3;
			// redirects to TERMS
			this.midlet.switchDisplayable(null, this.buildTermsForm());
			return;
		} else if (cmd.equals("Unlock App")) {

			this.manualForm = new Form("Manual Registration");
			this.unlockKeyField = new TextField("Unlock Key : ", "", 12,
					TextField.NUMERIC);
			// retrieve name from RMS and populate the field
			this.nameField = new TextField("Name:", "", 20, TextField.ANY);
			this.exitCommand = new Command("Exit", Command.EXIT, 0);
			this.submitCommand = new Command("Submit", Command.SCREEN, 0);
			// A new form is built on every selection. When the user info store has records, the
			// name field is prefilled from record 1; a store error leaves the form empty.
			try {

				this.recordStore = RecordStore.openRecordStore(
						this.userInfoStoreName, true);

				// check record count
				if (this.recordStore.getNumRecords() == 0) {
					System.out.println("Name not there in Recordstore");
					this.manualForm.append(this.nameField);
					this.manualForm.append(this.unlockKeyField);
					// add commands and set listener
					this.manualForm.addCommand(this.submitCommand);
					this.manualForm.addCommand(this.exitCommand);
					this.manualForm.setCommandListener(this);
				} else {
					System.out.println("Name is there in Recordstore");
					// get first record and populate it to name field
					byte[] data = new byte[this.recordStore.getRecordSize(1)];
					this.recordStore.getRecord(1, data, 0);

					this.nameField.setString(new String(data));
					this.manualForm.append(this.nameField);
					this.manualForm.append(this.unlockKeyField);

					// add commands and set listener
					this.manualForm.addCommand(this.submitCommand);
					this.manualForm.addCommand(this.exitCommand);
					this.manualForm.setCommandListener(this);
				}
			} catch (RecordStoreException ex) {
				ex.printStackTrace();
			}

			this.midlet.switchDisplayable(null, this.manualForm);
			return;
		} else if (cmd.equals("Continue")) {
			// redirects to TERMS
			this.midlet.switchDisplayable(null, this.buildTermsForm());
			return;
		} else if (cmd.equals("Exit")) {
			this.midlet.exitMIDlet();
		}
	}

	/**
	 * Keeps a free-text vendor field at form index 5, between Make at 4 and Model, only while
	 * "Other" is selected. Choosing "Other" inserts and focuses it; any other choice deletes index
	 * 5 and moves focus to Model.
	 */
	public void itemStateChanged(Item item) {
		if (item.equals(this.vendorChoice)) {
			String make = this.vendorChoice.getString(this.vendorChoice
					.getSelectedIndex());
			if (make.equals("Other")) {
				if (this.otherVendorField == null) {
					this.otherVendorField = new TextField("", "", 20,
							TextField.ANY);
					this.registrationForm.insert(5, this.otherVendorField);
					this.focusItem(this.otherVendorField);
					this.midlet
							.switchDisplayable(null, this.registrationForm);
					return;
				}
				if (this.otherVendorField != null) {
					this.midlet
							.switchDisplayable(null, this.registrationForm);
					return;
				}
			} else {
				if (this.otherVendorField != null) {

					this.registrationForm.delete(5);
					this.otherVendorField = null;
					this.focusItem(this.modelField);
					this.midlet
							.switchDisplayable(null, this.registrationForm);

					return;
				}
				if (this.otherVendorField == null) {
					this.midlet
							.switchDisplayable(null, this.registrationForm);
					return;
				}

			}
		}
	}

	/**
	 * Returns the character's UTF-16 code, which verifyChecksum uses for its range checks and
	 * weights.
	 */
	private static int asciiValue(char ch) {
		System.out.println("Charater :: " + ch + "\nAscii value :: "
				+ (int) ch);
		return (int) ch;
	}

	/**
	 * Upper-cases the name and keeps only A-Z and 0-9, then weights each kept code by its 1-based
	 * position. Odd positions up to 9 add the code, and odd positions from 11 add three times it.
	 * Positions 10 and 12 add half the code, and other even positions add double. For example,
	 * "ab1" keeps "AB1": 65 + 66*2 + 49 = 246.
	 */
	private boolean verifyChecksum(String input) {
		
		String inputCaps = input.toUpperCase();
		String tempStr = "";
		int sum = 0;
		int x;

		for (int i = 1; i <= inputCaps.length(); i++) {
			System.out.println("Input length :: " + inputCaps.length());
			if ((asciiValue(inputCaps.charAt(i - 1)) >= 48 && 
					asciiValue(inputCaps.charAt(i - 1)) <= 57)
					|| (asciiValue(inputCaps.charAt(i - 1)) >= 65 && 
							asciiValue(inputCaps.charAt(i - 1)) <= 90)) {
				
				System.out.println("<<<<<<< Char at value >>>>"
						+ inputCaps.charAt(i - 1));
				tempStr = tempStr + inputCaps.charAt(i - 1);
				System.out.println("<<<<<<< temp str >>>>" + tempStr);
			}
		}
		for (int i = 1; i <= tempStr.length(); i++) {
			x = (int) (i / 2.0);
			System.out.println("X value :: " + x + "abdd " + (i / 2.0));

			// i / 2.0 equals its truncation exactly when i is even.
			if (i / 2.0 == (int) (i / 2.0)) {
				if (i > 8 && i < 14) {
					// Integer division drops the remainder, e.g. 'A' (65) at position 10 adds 32.
					sum = sum + (asciiValue(tempStr.charAt(i - 1)) / 2);
					System.out.println("Else : Even no" + sum);
				} else {
					sum = sum + (asciiValue(tempStr.charAt(i - 1)) << 1);
					System.out.println("If : Even no" + sum);
				}
			} else {
				System.out.println("Odd no");
				if (i <= 9) {
					sum = sum + asciiValue(tempStr.charAt(i - 1));
				} else {
					sum = sum
							+ (3 * asciiValue(tempStr.charAt(i - 1)));
				}
			}
		}
		System.out.println("Input String  :: " + inputCaps);
		System.out.println("Checksum String  :: " + sum);
		
		String expected = this.expectedChecksum;
		String sumStr = Integer.toString(sum);
		System.out.println("In format : length of checksum" + sumStr.length());
		// pad the checksum to four digits
		if (sumStr.length() == 1) {
			sumStr = "000" + sumStr;
		} else if (sumStr.length() == 2) {
			sumStr = "00" + sumStr;
		} else if (sumStr.length() == 3) {
			sumStr = "0" + sumStr;
		} else if (sumStr.length() == 4) {
		}

		if (expected.equals(sumStr)) {
			return true;
		}
		return false;

	}
}
