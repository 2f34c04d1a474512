// Part of the REST server stand-in (StubServer): stands in for the OCR service that reads an ID card photo.
// It reads the card's fields from a text comment embedded in the image instead: a PNG tEXt or iTXt chunk, or a
// JPEG COM segment, holding "key=value" lines whose keys are DataIDCard's JSON keys (e.g. idNumber=..., name=...).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class ImageText {

    private static final List<String> CARD_KEYS = Arrays.asList("address", "birthPlaceBirthday", "bloodType", "city",
            "district", "expiryDate", "gender", "idNumber", "maritalStatus", "name", "nationality", "occupation",
            "province", "religion", "rtrw", "village");
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /** The card fields found in the image's comments, or null when there are none. */
    static Map<String, String> cardFields(byte[] image) {
        Map<String, String> fields = new LinkedHashMap<>();
        String comments;
        try {
            comments = comments(image);
        } catch (RuntimeException malformed) {
            comments = "";
        }
        for (String line : comments.split("\r?\n")) {
            int eq = line.indexOf('=');
            if (eq > 0 && CARD_KEYS.contains(line.substring(0, eq).trim())) {
                fields.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return fields.isEmpty() ? null : fields;
    }

    private static String comments(byte[] image) {
        StringBuilder text = new StringBuilder();
        if (image.length > 8 && Arrays.equals(Arrays.copyOf(image, 8), PNG)) {
            // Chunks: 4-byte length, 4-byte type, data, 4-byte CRC.
            for (int at = 8; at + 8 <= image.length; ) {
                int length = int32(image, at);
                String type = new String(image, at + 4, 4, StandardCharsets.ISO_8859_1);
                int data = at + 8;
                if (length < 0 || data + length > image.length) {
                    break;
                }
                byte[] chunk = Arrays.copyOfRange(image, data, data + length);
                if (type.equals("tEXt")) {
                    int zero = indexOfZero(chunk, 0);
                    text.append(new String(chunk, zero + 1, chunk.length - zero - 1, StandardCharsets.ISO_8859_1)).append('\n');
                } else if (type.equals("iTXt")) {
                    // keyword \0 compression-flag method language \0 translated-keyword \0 text
                    int keywordEnd = indexOfZero(chunk, 0);
                    boolean compressed = chunk[keywordEnd + 1] == 1;
                    int textStart = indexOfZero(chunk, indexOfZero(chunk, keywordEnd + 3) + 1) + 1;
                    byte[] body = Arrays.copyOfRange(chunk, textStart, chunk.length);
                    text.append(new String(compressed ? inflate(body) : body, StandardCharsets.UTF_8)).append('\n');
                } else if (type.equals("IEND")) {
                    break;
                }
                at = data + length + 4;
            }
        } else if (image.length > 2 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8) {
            // Segments: 0xFF, marker, 2-byte length (counting itself), data; the image data starts at SOS.
            for (int at = 2; at + 4 <= image.length && (image[at] & 0xff) == 0xff; ) {
                int marker = image[at + 1] & 0xff;
                if (marker == 0xda || marker == 0xd9) {
                    break;
                }
                int length = ((image[at + 2] & 0xff) << 8) | (image[at + 3] & 0xff);
                if (marker == 0xfe && at + 2 + length <= image.length) {
                    text.append(new String(image, at + 4, length - 2, StandardCharsets.UTF_8)).append('\n');
                }
                at += 2 + length;
            }
        }
        return text.toString();
    }

    private static int int32(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    private static int indexOfZero(byte[] b, int from) {
        for (int i = from; i < b.length; i++) {
            if (b[i] == 0) {
                return i;
            }
        }
        return b.length;
    }

    private static byte[] inflate(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished() && !inflater.needsInput() && !inflater.needsDictionary()) {
                out.write(buffer, 0, inflater.inflate(buffer));
            }
        } catch (DataFormatException e) {
            return new byte[0];
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
