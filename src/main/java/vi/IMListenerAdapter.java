package vi;

import imlistener.ImListener;

/** An IM listener that reacts to nothing; views subclass it to register with the IM service. */
public class IMListenerAdapter implements ImListener {
}
