package dc.jme.mmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SendResultTest {

	@Test
	public void sendingAResultNeedsARegisteredPhone() throws Exception {
		Phone phone = Phone.startTrial();
		phone.select("* Income Tax");
		phone.fill("Name:", "Ravi").fill("Gender:", "Female").fill("Annual Income:", "350000");
		String result = phone.result("Tax Value");
		assertEquals("This feature would be available only after regisration", phone.refusal("Send"));

		// a registered phone holds a record in this store
		RecordStore store = RecordStore.openRecordStore("mRegisterRecordstore", true);
		store.addRecord(new byte[] { 1 }, 0, 1);
		store.closeRecordStore();
		phone.press("Send");
		Form message = (Form) phone.waitFor("Send Message");
		assertEquals("THIS MESSAGE WILL COST 2 MESSAGES (166 Characters)", message.get(1).getLabel());

		assertEquals("Enter Mobile No. !", phone.refusal("Ok"));
		phone.fill("Enter Mobile No:", "5550123");
		phone.press("Ok");
		assertEquals("Message sent !", phone.alert());
		assertTrue(Phone.printed().contains("SMS to 5550123: " + result));
	}
}
