/*
 * Goes through registration on the emulated phone: accept the terms, fill the form, send the
 * request by SMS, and unlock after a restart. The sent message is checked on standard output,
 * where the emulator prints each SMS. Each test starts its own MIDlet with empty record stores.
 */
package dc.jme.mmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextField;

import org.junit.Test;

import dc.jme.lib.app.SmsSender;

public class RegistrationTest {

	/**
	 * Register leads to the terms first; Accept opens the registration form.
	 */
	private static Phone openRegistrationForm() {
		Phone phone = Phone.start();
		phone.select("Register");
		phone.press("Accept");
		phone.waitFor("Registration");
		return phone;
	}

	private static void fillRegistration(Phone phone) {
		phone.fill("Name:", "Asha").fill("State:", "Kerala").fill("City:", "Kochi")
				.fill("Registration PIN Number:", "682001").fill("Make:", "Nokia").fill("Model Name:", "N73");
	}

	private static Phone register() {
		Phone phone = openRegistrationForm();
		fillRegistration(phone);
		phone.press("Register");
		return phone;
	}

	@Test
	public void registerSendsTheEnteredDetailsBySms() {
		Phone phone = register();
		String request = phone.alert();
		assertEquals("Registration Request", phone.current().getTitle());
		for (String detail : new String[] { "Asha", "Kochi", "Kerala", "682001", "Nokia", "N73" }) {
			assertTrue(detail, request.contains(detail));
		}
		phone.press("Send");
		phone.waitFor("Report Sent");
		// The request is expected on standard output, addressed to SmsSender's default
		// registration number, with the same text the alert showed.
		assertTrue(Phone.printed().contains("SMS to " + SmsSender.REGISTRATION_NUMBER + ": " + request));
	}

	@Test
	public void registerRefusesIncompleteDetails() {
		Phone phone = openRegistrationForm();
		fillRegistration(phone);
		phone.fill("City:", "");
		assertEquals("Please fill all the fields", phone.refusal("Register"));
		// Leaving Make on its "Select Vendor" placeholder gives a separate refusal from an empty
		// field.
		phone.fill("City:", "Kochi").fill("Make:", "Select Vendor");
		assertEquals("Please select the Vendor", phone.refusal("Register"));
	}

	@Test
	public void unlockShowsTheRegisteredNameAndRefusesAWrongCode() throws Exception {
		Phone phone = register();
		phone.press("Send");
		phone.waitFor("Report Sent");
		// Restart keeps the record stores, so the name saved at registration fills the unlock
		// form.
		phone.restart();
		phone.select("Unlock App");
		assertEquals("Asha", ((TextField) phone.item("Name:")).getString());

		// MicroEmulator takes a NUMERIC entry only while it fits an int
		phone.fill("Unlock Key : ", "000012345678");
		// A code that does not match is refused with an alert whose text starts with Registration
		// Failed.
		assertTrue(phone.refusal("Submit").startsWith("Registration Failed"));
		phone.fill("Unlock Key : ", "");
		// An empty key is refused before any check of the code.
		assertEquals("Please fill all the fields", phone.refusal("Submit"));
	}
}
