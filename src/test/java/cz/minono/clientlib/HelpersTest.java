package cz.minono.clientlib;

import cz.minono.api.constants.MediaType;
import cz.minono.api.websocket.model.mms.MmsAttachmentSendModel;
import cz.minono.api.websocket.model.mms.pdus.PduPartModel;
import cz.minono.api.websocket.model.mms.pdus.RetrieveConfModel;
import cz.minono.clientlib.attachments.AttachmentHelper;
import cz.minono.clientlib.communication.testinfo.TestInfo;
import cz.minono.clientlib.helpers.MmsHelper;
import cz.minono.clientlib.utils.MessageIDProvider;
import cz.minono.clientlib.utils.RandomString;
import cz.minono.clientlib.utils.SampleTextUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class HelpersTest {

    private static void assertAttachment(MmsAttachmentSendModel model, MediaType mediaType, String mimeType) {
        assertEquals(mediaType, model.getMediaType());
        assertEquals(mimeType, model.getMimeType());
        assertArrayEquals(new byte[]{7, 8}, model.getData());
    }

    @Test
    void attachmentsTakeTheirMediaTypeAndMimeTypeOfTheName(@TempDir Path dir) throws Exception {
        File png = Files.write(dir.resolve("a.png"), new byte[]{7, 8}).toFile();
        File mp4 = Files.write(dir.resolve("b.mp4"), new byte[]{7, 8}).toFile();
        File mp3 = Files.write(dir.resolve("c.mp3"), new byte[]{7, 8}).toFile();
        File pdf = Files.write(dir.resolve("d.pdf"), new byte[]{7, 8}).toFile();
        assertAttachment(AttachmentHelper.loadImage(png.getPath()), MediaType.IMAGE, "image/png");
        assertAttachment(AttachmentHelper.loadImage(png), MediaType.IMAGE, "image/png");
        assertAttachment(AttachmentHelper.loadVideo(mp4.getPath()), MediaType.VIDEO, "video/mp4");
        assertAttachment(AttachmentHelper.loadVideo(mp4), MediaType.VIDEO, "video/mp4");
        assertAttachment(AttachmentHelper.loadAudio(mp3.getPath()), MediaType.AUDIO, "audio/mpeg");
        assertAttachment(AttachmentHelper.loadAudio(mp3), MediaType.AUDIO, "audio/mpeg");
        assertAttachment(AttachmentHelper.loadDocument(pdf.getPath()), MediaType.DOCUMENT, "application/pdf");
        assertAttachment(AttachmentHelper.loadDocument(pdf), MediaType.DOCUMENT, "application/pdf");
        assertThrows(IllegalArgumentException.class, () -> AttachmentHelper.loadImage(""));
        File noExtension = Files.write(dir.resolve("image"), new byte[]{1}).toFile();
        assertThrows(IllegalArgumentException.class, () -> AttachmentHelper.loadImage(noExtension));
    }

    @Test
    void mmsTextIsTheFirstPlainTextPart() {
        RetrieveConfModel mms = new RetrieveConfModel(new PduPartModel[]{new PduPartModel("image/png", new byte[]{1}),
                new PduPartModel("text/plain", "hello".getBytes()), new PduPartModel("text/plain", "later".getBytes())});
        assertEquals("hello", MmsHelper.tryGetMessageTest(mms));
        assertNull(MmsHelper.tryGetMessageTest(new RetrieveConfModel(new PduPartModel[]{new PduPartModel(null, null)})));
        assertNull(MmsHelper.tryGetMessageTest(null));
    }

    @Test
    void sampleTextsHaveTheAskedLengthAndAlphabet() {
        String text = SampleTextUtils.generateText(21);
        assertEquals(21, text.length());
        assertTrue(text.chars().allMatch(ch -> ch == ' ' || RandomString.alphanum.indexOf(ch) >= 0));
        String prefixed = SampleTextUtils.generateText("AB", 10);
        assertTrue(prefixed.startsWith("AB ") && prefixed.length() == 10);
        String text16 = SampleTextUtils.generateText16BIT("CZ", 300);
        assertTrue(text16.startsWith("CZ  ") && text16.length() == 300);
        assertTrue(text16.chars().allMatch(ch -> ch == ' ' || RandomString.alphanumSpecial.indexOf(ch) >= 0));
        assertTrue(text16.chars().anyMatch(ch -> RandomString.upperSpecial.indexOf(Character.toUpperCase(ch)) >= 0));
        assertThrows(IllegalArgumentException.class, () -> SampleTextUtils.generateText("ABC", 3));
    }

    @Test
    void idsAreUniqueAndStablePerTest() {
        String id = MessageIDProvider.generateMessageID();
        assertTrue(id.startsWith("ClientLib_"));
        assertNotEquals(id, MessageIDProvider.generateMessageID());
        TestInfo info = new TestInfo();
        assertEquals(info.getTestId(), info.getTestId());
        assertEquals(info.getClientKey(), info.getClientKey());
        assertTrue(info.getClientKey().startsWith("ClientLib_"));
        TestInfo other = new TestInfo();
        assertNotEquals(info.getTestId(), other.getTestId());
        assertNotEquals(info.getClientKey(), other.getClientKey());
    }
}
