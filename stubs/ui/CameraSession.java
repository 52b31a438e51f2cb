// Stands in for a library type that NodeActionController's merged bodies take (made-up name).
package ui;

public class CameraSession {
}
