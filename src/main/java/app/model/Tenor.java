/*
 * Pairs an integer amount with a display name as an immutable value with public fields. Two tenors
 * are equal only when both fields match.
 */
package app.model;

import java.util.Objects;

public final class Tenor {
    public final int amount;
    public final String name;

    public Tenor(int amount, String name) {
        this.amount = amount;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tenor)) {
            return false;
        }
        Tenor other = (Tenor) o;
        return amount == other.amount && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // For example, amount 3 with a null name hashes to 93.
        int result = amount * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Tenor(amount=" + amount + ", name=" + name + ")";
    }
}
