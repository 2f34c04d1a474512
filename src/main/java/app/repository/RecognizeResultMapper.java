/*
 * Extracts OCR data from a recognition response for an RxJava map step.
 */
package app.repository;

import app.api.response.OcrResponse;
import io.reactivex.functions.Function;

public final class RecognizeResultMapper<T, R> implements Function<OcrResponse, Object> {

    public static final RecognizeResultMapper instance = new RecognizeResultMapper();

    @Override
    public Object apply(OcrResponse ocrResponse)throws Exception {
        // Null data throws, and RxJava delivers that as an error signal instead of a value.
        if(ocrResponse.getData() == null) {
            throw new Exception("Recognize is fail");
        }
        return ocrResponse.getData();
    }
}
