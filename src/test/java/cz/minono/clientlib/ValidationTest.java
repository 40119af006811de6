package cz.minono.clientlib;

import cz.minono.api.exceptions.MinoNoExceptionBase;
import cz.minono.api.utils.Tuple;
import cz.minono.api.validation.ValidationResult;
import cz.minono.clientlib.validations.ValidationService;
import cz.minono.clientlib.validations.builder.ValidationBuilder;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ValidationTest {
    private final ValidationService service = new ValidationService();

    @Test
    void validateOnlyReturnsEachItemsResultInOrder() {
        ValidationBuilder builder = ValidationBuilder.create()
                .withEquals("a", "a", "equals")
                .withNull(null, "null")
                .withNotNull("x", "notNull")
                .withTrue(true, "true")
                .withFalse(true, "false")
                .withByteArrayEquals(new byte[]{1, 2}, new byte[]{1, 3}, "bytes")
                .withCustomValidation(() -> new Tuple<>(true, new ValidationResult("custom", "ok")));
        List<Tuple<Boolean, ValidationResult>> results = service.validateOnly(builder);
        assertEquals(List.of("equals", "null", "notNull", "true", "false", "bytes", "custom"),
                results.stream().map(r -> r.getSecond().getValidationName()).toList());
        assertEquals(List.of(true, true, true, true, false, false, true), results.stream().map(Tuple::getFirst).toList());
    }

    @Test
    void validatePrintThrowNamesTheFailedValidations() {
        service.validatePrintThrow(ValidationBuilder.create().withByteArrayEquals(new byte[]{1}, new byte[]{1}, "same"));
        MinoNoExceptionBase e = assertThrows(MinoNoExceptionBase.class, () -> service.validatePrintThrow(
                ValidationBuilder.create().withEquals(1, 2, "one").withNotNull(null, "two").withTrue(true, "three")));
        assertEquals("Validations failed: one, two", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> service.validatePrintThrow((ValidationBuilder) null));
    }
}
