// Part of the REST server stand-in (StubServer): loans in memory and the virtual accounts issued to pay them,
// with the bank lists of the data files banks.json (disbursement) and va_banks.json (virtual accounts).
// Rule: total_payment = amount + 0.5 % of amount per day of term; net_disbursement = amount - 5 % admin fee
// (both rounded down); due_date = date + term days.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Loans {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final List<String> ADMIN_STATUSES = Arrays.asList("ON PROGRESS", "DONE", "FAILED");

    private static final class Loan {
        String id;
        Accounts.Account owner;
        int amount;
        int term;
        String date;
        String dueDate;
        String description;
        String status;
        int totalPayment;
        int netDisbursement;
        final Map<String, Map<String, Object>> virtualAccounts = new LinkedHashMap<>();

        /** DataLoan's keys; approved and disbursed once the loan is running or paid. */
        Map<String, Object> json() {
            boolean running = status.equals("ON PROGRESS") || status.equals("DONE");
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", id);
            map.put("amount", amount);
            map.put("term", term);
            map.put("date", date);
            map.put("due_date", dueDate);
            map.put("description", description);
            map.put("status", status);
            map.put("is_approved", running);
            map.put("is_disbursed", running);
            map.put("total_payment", totalPayment);
            map.put("net_disbursement", netDisbursement);
            return map;
        }
    }

    final JsonArray disbursementBanks = read("banks.json");
    final JsonArray virtualAccountBanks = read("va_banks.json");
    private final Map<String, Loan> loans = new LinkedHashMap<>();

    /** The new loan's JSON, or the reason it is refused. */
    Object create(Accounts.Account owner, String amount, String term, String date, String description, String status) {
        Loan loan = new Loan();
        try {
            loan.amount = new BigDecimal(amount).intValueExact();
            loan.term = Integer.parseInt(term);
            loan.dueDate = LocalDate.parse(date, DATE).plusDays(loan.term).format(DATE);
        } catch (NullPointerException | ArithmeticException | NumberFormatException | DateTimeParseException e) {
            return "amount, term and date (dd-MM-yyyy) are required";
        }
        if (loan.amount <= 0 || loan.term <= 0 || status == null || status.isEmpty()) {
            return "amount and term must be above 0, and status given";
        }
        loan.totalPayment = (int) (loan.amount + (long) loan.amount * loan.term * 5 / 1000);
        loan.netDisbursement = (int) ((long) loan.amount * 95 / 100);
        loan.id = String.valueOf(loans.size() + 1);
        loan.owner = owner;
        loan.date = date;
        loan.description = description == null ? "" : description;
        loan.status = status;
        loans.put(loan.id, loan);
        return loan.json();
    }

    List<Map<String, Object>> jsonOf(Accounts.Account owner) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Loan loan : loans.values()) {
            if (loan.owner == owner) {
                list.add(loan.json());
            }
        }
        return list;
    }

    /** Null when done, else the reason it is refused. */
    String setStatus(String loanId, String status) {
        Loan loan = loans.get(loanId);
        if (loan == null || !ADMIN_STATUSES.contains(status)) {
            return "Needs a known loan and one of " + ADMIN_STATUSES;
        }
        loan.status = status;
        return null;
    }

    /**
     * Issues (again, the same) virtual account of a bank for the owner's loan: a list of the one PayVa, or the
     * reason it is refused. The 16-digit number comes from SHA-256 of "loanId/bankCode".
     */
    Object issueVirtualAccount(Accounts.Account owner, String loanId, String bankCode) {
        Loan loan = loans.get(loanId);
        JsonElement bank = null;
        for (JsonElement candidate : virtualAccountBanks) {
            if (candidate.getAsJsonObject().get("code").getAsString().equals(bankCode)) {
                bank = candidate;
            }
        }
        if (loan == null || loan.owner != owner || bank == null) {
            return "Needs a loan of yours and a bank_code of the available banks";
        }
        String number;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((loanId + "/" + bankCode).getBytes(StandardCharsets.UTF_8));
            number = String.format("%016d", new BigInteger(1, hash).mod(BigInteger.TEN.pow(16)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> va = new LinkedHashMap<>();
        va.put("id", "va-" + loanId + "-" + bankCode);
        va.put("account_number", number);
        va.put("bank_code", bankCode);
        va.put("merchant_code", number.substring(0, 5));
        va.put("expected_amount", loan.totalPayment);
        va.put("status", "PENDING");
        va.put("code", bankCode);
        va.put("name", bank.getAsJsonObject().get("name").getAsString());
        loan.virtualAccounts.put(bankCode, va);
        List<Object> list = new ArrayList<>();
        list.add(va);
        return list;
    }

    /** The loan's issued virtual accounts, or null when it is not the owner's loan. */
    List<Map<String, Object>> virtualAccountsOf(Accounts.Account owner, String loanId) {
        Loan loan = loans.get(loanId);
        return loan == null || loan.owner != owner ? null : new ArrayList<>(loan.virtualAccounts.values());
    }

    static JsonArray read(String name) {
        return JsonParser.parseReader(new InputStreamReader(Loans.class.getResourceAsStream(name), StandardCharsets.UTF_8))
                .getAsJsonArray();
    }
}
