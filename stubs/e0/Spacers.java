package e0; public class Spacers {}
