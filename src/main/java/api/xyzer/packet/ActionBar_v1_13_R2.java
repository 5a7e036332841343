/*
 * Adds nothing to ActionBar; the constructor passes the message straight up.
 */
package api.xyzer.packet;

public class ActionBar_v1_13_R2 extends ActionBar {

    public ActionBar_v1_13_R2(String Message) {
        super(Message);
    }

}
