// Stands in for a library type that NodeActionController's merged bodies take (made-up name).
package util;

public class DialogState {
}
