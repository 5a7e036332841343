/*
 * Adds nothing to ActionBar; the constructor passes the message straight up.
 */
package api.xyzer.packet;

public class ActionBar_v1_15_R1 extends ActionBar {

    public ActionBar_v1_15_R1(String Message) {
        super(Message);
    }

}
