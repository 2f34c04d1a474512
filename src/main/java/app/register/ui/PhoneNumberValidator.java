package app.register.ui;

import w.m;
import w.t.a.l;
import w.t.b.j;
import w.t.b.k;

/**
 * Has no state, so one shared INSTANCE serves every form.
 */
public final class PhoneNumberValidator extends k implements l {
    public static final PhoneNumberValidator INSTANCE;

    public PhoneNumberValidator() {
        super(1);
    }

    @Override
    public Object m(Object o) {
        t.a.a.d.h.a inputLayout = (t.a.a.d.h.a) o;
        j.e(inputLayout, "$receiver");
        // The number must start with 08 and have at least six more digits: "08123456" passes and
        // "0812345" fails.
        inputLayout.h("08[0-9]{6,}").c = "Berawal dengan 08 dan minimal 6 digit";
        return m.a;
    }

    static {
        INSTANCE = new PhoneNumberValidator();
    }
}
