/*
 * Four consent states: uninitialized, default, denied and granted.
 */
package app.measurement;

public enum ConsentStatus {
    UNINITIALIZED,
    DEFAULT,
    DENIED,
    GRANTED;

    ConsentStatus() { }
}
