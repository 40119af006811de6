package cz.minono.clientlib.attachments;

import cz.minono.api.constants.MediaType;
import cz.minono.api.constants.MimeTypeMap;
import cz.minono.api.utils.FileHelper;
import cz.minono.api.utils.Preconditions;
import cz.minono.api.websocket.model.mms.MmsAttachmentSendModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Optional;

/**
 * Allows to create types of media easily
 */
public class AttachmentHelper {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private AttachmentHelper() {
    }

    /**
     * Load from file on path
     *
     * @param imgPath path, where file with image stored
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadImage(String imgPath) throws IOException {
        // An empty path is rejected here, before any File is built from it.
        Preconditions.checkNotNullOrEmpty(imgPath, "path");
        File f = new File(imgPath);
        return loadImage(f);
    }

    /**
     * Load from File
     *
     * @param imageFile file with image data
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadImage(File imageFile) throws IOException {
        Preconditions.checkNotNull(imageFile, "file");
        return create(imageFile, MediaType.IMAGE);
    }

    /**
     * Load from file on path
     *
     * @param videoPath path, where file with video stored
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadVideo(String videoPath) throws IOException {
        Preconditions.checkNotNullOrEmpty(videoPath, "path");
        File f = new File(videoPath);
        return loadVideo(f);
    }

    /**
     * Load from File
     *
     * @param videoFile file with video data
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadVideo(File videoFile) throws IOException {
        Preconditions.checkNotNull(videoFile, "file");
        return create(videoFile, MediaType.VIDEO);
    }

    /**
     * Load from file on path
     *
     * @param audioPath path, where file with audio stored
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadAudio(String audioPath) throws IOException {
        Preconditions.checkNotNullOrEmpty(audioPath, "path");
        File f = new File(audioPath);
        return loadAudio(f);

    }

    /**
     * Load from File
     *
     * @param audioFile file with audio data
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadAudio(File audioFile) throws IOException {
        Preconditions.checkNotNull(audioFile, "file");
        return create(audioFile, MediaType.AUDIO);
    }

    /**
     * Load from file on path
     *
     * @param documentPath path, where file with document stored
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadDocument(String documentPath) throws IOException {
        Preconditions.checkNotNullOrEmpty(documentPath, "path");
        File f = new File(documentPath);
        return loadDocument(f);
    }


    /**
     * Load from File
     *
     * @param documentFile file with document data
     * @return loaded model
     * @throws IOException when file not found
     */
    public static MmsAttachmentSendModel loadDocument(File documentFile) throws IOException {
        Preconditions.checkNotNull(documentFile, "file");
        return create(documentFile, MediaType.DOCUMENT);
    }

    /**
     * Shared by all load methods. The only things that vary are the file and the MediaType passed
     * in, so the media type is never inferred from the file itself.
     */
    private static MmsAttachmentSendModel create(File file, MediaType mediaType) throws IOException {
        Preconditions.checkNotNull(file, "file");
        // Reads the whole file into memory first, so a missing or unreadable file fails with
        // IOException before the extension is checked.
        byte[] bytes = Files.readAllBytes(file.toPath());
        Optional<String> extOpt = FileHelper.getExtension(file);
        // A file whose extension cannot be determined is rejected here, so every model has a
        // non-empty extension to look up.
        String extension = Preconditions.checkOptionalFilled(extOpt, "file_extension");
        // The MIME type is derived from the extension alone, not from the file bytes, so a
        // misnamed file gets the MIME type of its name.
        return new MmsAttachmentSendModel(file.getName(), extension, bytes, MimeTypeMap.getMimeType(extension), mediaType);
    }
}
