package v2; public class z0_2 {}
