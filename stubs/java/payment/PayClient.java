// Stand-in for the outside payment service (not served by any registry): it never takes money and always answers unpaid.
package payment;

public class PayClient {

    public interface Callback {
        void onResult(boolean paid, String msg);
    }

    public static void pay(String payType, String amount, Callback cb) {
        cb.onResult(false, "支付未完成");
    }
}
