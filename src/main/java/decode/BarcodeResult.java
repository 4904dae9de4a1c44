package decode;

import com.google.zxing.Result;

/** A code decoded from a picture: the text it holds. */
public class BarcodeResult {
    private final Result result;

    public BarcodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }
}
