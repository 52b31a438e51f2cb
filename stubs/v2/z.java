package v2; public class z {}
