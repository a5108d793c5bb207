package dc.jme.lib.app;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class SmsSender {
	/**
	 * The number that registration requests are sent to when no number is given.
	 */
	public static final String REGISTRATION_NUMBER = "5550100";

	public boolean send(String text, String number) {
		if (number == null) {
			number = REGISTRATION_NUMBER;
		}
		try {
			MessageConnection connection = (MessageConnection) Connector.open("sms://" + number);
			try {
				TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
				message.setPayloadText(text);
				connection.send(message);
			} finally {
				// Closing in finally releases the connection even when sending throws; the outer
				// catch then turns that failure into false.
				connection.close();
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
