package ui.vector; public class ImageVector {}
