/*
 * Adds nothing to TitleBar; both texts go straight to its constructor.
 */
package api.xyzer.packet;

public class TitleBar_v1_16_R2 extends TitleBar {

    public TitleBar_v1_16_R2(String TitleMessage, String SubTitle) {
        super(TitleMessage, SubTitle);
    }

}
