/*
 * Checks three helpers without a server. Attachments loaded from a path or from a File carry the
 * loader's media type, the MIME type of the file extension and the file's bytes; an empty path or
 * a name without an extension is rejected. MMS text comes from the first text/plain part, and is
 * null when there are no parts or no MMS. Sample texts have the asked length and begin with the
 * given prefix, and they stay ASCII or, in the 16-bit variant, include wider characters.
 */
package cz.minono.clientlib;

import cz.minono.api.constants.MediaType;
import cz.minono.api.websocket.model.mms.MmsAttachmentSendModel;
import cz.minono.api.websocket.model.mms.pdus.PduPartModel;
import cz.minono.api.websocket.model.mms.pdus.RetrieveConfModel;
import cz.minono.clientlib.attachments.AttachmentHelper;
import cz.minono.clientlib.helpers.MmsHelper;
import cz.minono.clientlib.utils.SampleTextUtils;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class HelpersTest {

    private static File file(Path dir, String name) throws Exception {
        // Each file holds the single byte 7, which assertAttachment expects as the loaded data.
        return Files.write(dir.resolve(name), new byte[]{7}).toFile();
    }

    private static void assertAttachment(String mimeType, MediaType mediaType, MmsAttachmentSendModel... models) {
        for (MmsAttachmentSendModel model : models) {
            assertEquals(mediaType, model.getMediaType());
            assertEquals(mimeType, model.getMimeType());
            assertArrayEquals(new byte[]{7}, model.getData());
        }
    }

    @Test
    void attachmentsTakeTheirMediaTypeAndTheMimeTypeOfTheName(@TempDir Path dir) throws Exception {
        File png = file(dir, "a.png"), mp4 = file(dir, "b.mp4"), mp3 = file(dir, "c.mp3"), pdf = file(dir, "d.pdf");
        assertAttachment("image/png", MediaType.IMAGE, AttachmentHelper.loadImage(png.getPath()), AttachmentHelper.loadImage(png));
        assertAttachment("video/mp4", MediaType.VIDEO, AttachmentHelper.loadVideo(mp4.getPath()), AttachmentHelper.loadVideo(mp4));
        assertAttachment("audio/mpeg", MediaType.AUDIO, AttachmentHelper.loadAudio(mp3.getPath()), AttachmentHelper.loadAudio(mp3));
        assertAttachment("application/pdf", MediaType.DOCUMENT, AttachmentHelper.loadDocument(pdf.getPath()), AttachmentHelper.loadDocument(pdf));
        assertThrows(IllegalArgumentException.class, () -> AttachmentHelper.loadImage(""));
        // An existing file whose name has no extension must still be rejected.
        assertThrows(IllegalArgumentException.class, () -> AttachmentHelper.loadImage(file(dir, "image")));
    }

    @Test
    void mmsTextIsTheFirstPlainTextPart() {
        // The first part has no content type and the third has no data, so the text must come from
        // the second part.
        RetrieveConfModel mms = new RetrieveConfModel(new PduPartModel[]{new PduPartModel(null, null),
                new PduPartModel("text/plain", "hello".getBytes()), new PduPartModel("text/plain", null)});
        assertEquals("hello", MmsHelper.tryGetMessageTest(mms));
        assertNull(MmsHelper.tryGetMessageTest(new RetrieveConfModel(new PduPartModel[0])));
        assertNull(MmsHelper.tryGetMessageTest(null));
    }

    @Test
    void sampleTextsHaveTheAskedLengthAndAlphabet() {
        String text = SampleTextUtils.generateText("AB", 300);
        assertTrue(text.startsWith("AB ") && text.length() == 300 && text.chars().allMatch(ch -> ch < 128));
        String text16 = SampleTextUtils.generateText16BIT("CZ", 300);
        assertTrue(text16.startsWith("CZ  ") && text16.length() == 300 && text16.chars().anyMatch(ch -> ch >= 128));
        // Without a prefix the text still has exactly the asked length.
        assertEquals(21, SampleTextUtils.generateText(21).length());
        // A length equal to the prefix length, 3 here, must throw.
        assertThrows(IllegalArgumentException.class, () -> SampleTextUtils.generateText("ABC", 3));
    }
}
