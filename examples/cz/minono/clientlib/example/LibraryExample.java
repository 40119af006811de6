/*
 * Runs one end-to-end check against a server. It locks the first listed phone as sender and sends
 * an SMS and an MMS to the second phone. The validation service fails the run when the received
 * MMS text or image differs from what was sent. Try-with-resources closes the TestInstance on
 * every exit, which reports the test finished and disconnects.
 */
package cz.minono.clientlib.example;

import cz.minono.api.websocket.model.mms.MmsAttachmentSendModel;
import cz.minono.api.websocket.model.mms.MmsSendModel;
import cz.minono.api.websocket.model.mms.pdus.RetrieveConfModel;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.sms.SmsSendModel;
import cz.minono.clientlib.TestInstance;
import cz.minono.clientlib.TestSettings;
import cz.minono.clientlib.attachments.AttachmentHelper;
import cz.minono.clientlib.helpers.MmsHelper;
import cz.minono.clientlib.logger.ClientLogLevel;
import cz.minono.clientlib.model.sms.SmsGroup;
import cz.minono.clientlib.validations.builder.ValidationBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Example test: an SMS and an MMS between two phones of the server whose URL is the argument.
 */
public class LibraryExample {
    public static void main(String[] args) throws Exception {
        // args[0] is the server URL, 10 is the default timeout in seconds, and no custom logger is
        // given.
        try (TestInstance test = new TestInstance(new TestSettings(args[0], 10, ClientLogLevel.LOG_ONLY_INFO, null))) {
            List<PhoneInfoModel> phones = test.Phones().getAllPhones();
            PhoneInfoModel sender = test.Phones().getByCustomNameAndLock(phones.get(0).getCustomName());
            // At least two phones are needed; the receiver is used as listed and is not locked.
            PhoneInfoModel receiver = phones.get(1);

            SmsGroup sms = test.Sms().SmsGroup().sendSmsAndReceive(new SmsSendModel(receiver.getNumber(), "Hello"), sender, receiver);
            System.out.println("SMS arrived: " + sms.getReceivedParts().get(0).getText());

            // A temporary file holding four bytes serves as the image attachment, and it is
            // compared byte for byte at the end.
            Path image = Files.write(Files.createTempFile("example", ".png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            MmsAttachmentSendModel attachment = AttachmentHelper.loadImage(image.toString());
            test.Mms().sendMms(new MmsSendModel(sender.getNumber(), receiver.getNumber(), "Hello MMS", List.of(attachment)), receiver);
            RetrieveConfModel mms = test.Mms().waitFor().anyRetrieveConf(receiver);
            System.out.println("MMS text: " + MmsHelper.tryGetMessageTest(mms));

            // The image check reads part index 1 of the retrieved MMS, so it relies on the
            // attachment arriving as the second part.
            test.Validation().validatePrintThrow(ValidationBuilder.create()
                    .withEquals("Hello MMS", MmsHelper.tryGetMessageTest(mms), "mms text")
                    .withByteArrayEquals(attachment.getData(), mms.getParts()[1].getData(), "mms image"));
        }
    }
}
