// Stand-in for cz.minono.api.
package cz.minono.api.validation;

public class ValidationResult {
    private final String validationName;
    private final String message;

    public ValidationResult(String validationName, String message) {
        this.validationName = validationName;
        this.message = message;
    }

    public String getValidationName() { return validationName; }

    @Override
    public String toString() {
        return validationName + ": " + message;
    }
}
