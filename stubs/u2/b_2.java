package u2; public class b_2 {}
