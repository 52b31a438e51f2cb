package icons; public class IconVectors {}
