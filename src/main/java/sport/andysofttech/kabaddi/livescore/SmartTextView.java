/*
 * A TextView subclass that adds no behaviour: each constructor forwards its arguments unchanged to
 * the matching TextView constructor.
 */
package sport.andysofttech.kabaddi.livescore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView the news and team texts use in layouts.
 */
public class SmartTextView extends TextView {

    public SmartTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, passing the XML attributes.
     */
    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
