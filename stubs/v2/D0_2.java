package v2; public class D0_2 {}
