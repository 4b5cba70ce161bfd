package p2;

public class a_2 extends app.error.BaseClientException {
    public a_2() { super(); }

    public a_2(String message) { super(message); }

    /**
     * The cause-only constructor always uses the awsJson1_1 parse-failure message.
     */
    public a_2(Exception cause) { super("Failed to parse response as 'awsJson1_1' error", cause); }
}
